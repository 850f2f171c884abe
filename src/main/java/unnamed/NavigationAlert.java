package unnamed;

/** What the navigation screen shows as its first alert (the rain proposal, {@link RainProposal}). */
public interface NavigationAlert {
}
