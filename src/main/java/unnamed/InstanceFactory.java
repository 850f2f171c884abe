package unnamed;

import com.google.gson.internal.ObjectConstructor;

/** Gson's ObjectConstructor: makes a new instance of the type it was chosen for. */
public interface InstanceFactory extends ObjectConstructor<Object> {
    @Override
    Object construct();
}
