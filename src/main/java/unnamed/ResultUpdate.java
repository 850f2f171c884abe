package unnamed;

/** A result delivered to a list's controller: code 0 asks for a reload. */
public class ResultUpdate {
    public final int code;

    public ResultUpdate(int code) {
        this.code = code;
    }
}
