package unnamed;

/** The modes of the app's static policy value (NavigationActivity.DEFAULT_RETRY_POLICY). */
public enum RetryModes {
    DEFAULT
}
