package unnamed;

/** The controller a provider gives. */
public class Controller {
}
