package unnamed;

/** Told of a pager's scrolling and page selection (ViewPager2's OnPageChangeCallback). */
public interface PageChangeListener {
    void onScrolled(int position, float offset);

    void onSelected(int position);

    void onScrollStateChanged(int state);
}
