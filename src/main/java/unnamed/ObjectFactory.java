package unnamed;

/** Gson's ObjectConstructor, under the second name the merged classes use. */
public interface ObjectFactory extends InstanceFactory {
}
