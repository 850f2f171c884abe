/*
 * Collects a car app header's title and start action, and builds a Header only when at least one
 * is set.
 */
package unnamed;

import androidx.car.app.model.Action;
import androidx.car.app.model.CarText;
import androidx.car.app.model.Header;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class HeaderBuilder {
    public final ArrayList startActions = new ArrayList();
    public Action startAction = null;
    public CarText title = null;

    public final Header build() {
        // A null or empty title with no start action is logged as an error and yields null rather
        // than an exception.
        if (!CarText.isNullOrEmpty(this.title) || this.startAction != null) {
            return new Header(this);
        }
        Logger2.error("Either the title or start header action must be set");
        return null;
    }

    public final void setStartAction(Action action) {
        ActionConstraints constraints = ActionConstraints.HEADER;
        Objects.requireNonNull(action);
        // The action is validated before it is stored, so a rejected action leaves the earlier
        // startAction in place.
        constraints.validateOrThrow(Collections.singletonList(action));
        this.startAction = action;
    }
}
