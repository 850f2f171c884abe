package unnamed;

/** A name with the value it stands for. */
public class ErrorBase {
    public final String name;
    public final Object value;

    public ErrorBase(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return name;
    }
}
