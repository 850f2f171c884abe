package unnamed;

/** A fragment manager as the special effects controller sees it: the factory it uses. */
public class FragmentHost {
    public Object effectsFactory;
}
