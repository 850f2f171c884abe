package unnamed;

import java.util.concurrent.Executor;

/** The executor a font request's callback is run on (AndroidX core's CallbackWithHandler). */
public interface CallbackDispatcher extends Executor {
}
