package unnamed;

/** R8's name of OkHttp's RequestBody. */
public abstract class dg1 extends okhttp3.RequestBody {
}
