package unnamed;

/** R8's name of androidx.lifecycle's CreationExtras. */
public abstract class y10 extends androidx.lifecycle.viewmodel.CreationExtras {
}
