/*
 * Adapter around a single target object that each interface method casts to its own type.
 * requestTemplate treats it as a screen stack, removeFirstMatch as an observer, sendLocation2 as a
 * Location and setProgress as a progress host. A caller must therefore build the instance around
 * the kind of object that matches the method it calls, or the cast fails. requestTemplate builds
 * the top screen's template and attaches template info for every screen on the stack.
 */
package unnamed;

import android.location.Location;
import android.os.IInterface;
import android.util.Log;

import androidx.car.app.IAppHost;
import androidx.car.app.model.TemplateInfo;
import androidx.car.app.model.TemplateWrapper;
import androidx.car.app.navigation.model.NavigationTemplate;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class ScreenTemplateSupplier implements TemplateSource, HostCall, ProgressListener {
    public final Object target;

    public ScreenTemplateSupplier(Object obj) {
        this.target = obj;
    }

    @Override
    public final Object requestTemplate() {
        final ScreenStack screenStack = (ScreenStack) this.target;
        ThreadChecks.checkMainThread();
        ThreadChecks.checkMainThread();
        ArrayDeque<CarNavigationScreen> arrayDeque = screenStack.screens;
        CarNavigationScreen peek = arrayDeque.peek();
        // The stack must not be empty: peek on an empty deque gives null, and requireNonNull then
        // throws.
        Objects.requireNonNull(peek);
        // Level 3 is Log.DEBUG, so the message is built only when debug logging is enabled for the
        // tag.
        if (Log.isLoggable("CarApp", 3)) {
            Log.d("CarApp", "Requesting template from Screen " + peek);
        }
        final NavigationTemplate buildTemplate = peek.buildTemplate();
        TemplateWrapper templateWrapper;
        TemplateWrapper wrapped;
        // A new template id is issued unless an update is pending and the screen already holds an
        // earlier template.
        if (peek.hasPendingUpdate && (templateWrapper = peek.template) != null) {
            // Keeps the id of the previously returned template
            wrapped = TemplateWrapper.wrap(buildTemplate,
                    new TemplateInfo(templateWrapper.getTemplate().getClass(), templateWrapper.getId()).getTemplateId());
        } else {
            wrapped = TemplateWrapper.wrap(buildTemplate);
        }
        // Clearing the flag and storing the new wrapper lets the stack loop below, and the next
        // request, see this template.
        peek.hasPendingUpdate = false;
        peek.template = wrapped;
        if (Log.isLoggable("CarApp", 3)) {
            Log.d("CarApp", "Returning " + buildTemplate + " from screen " + peek);
        }
        ArrayList<TemplateInfo> arrayList = new ArrayList<>();
        // Walks the whole stack, including the top screen just updated, and lazily builds a
        // wrapper for any screen that has none, so every screen adds one TemplateInfo.
        for (CarNavigationScreen navigationScreen2 : arrayDeque) {
            TemplateWrapper templateWrapper2 = navigationScreen2.template;
            if (templateWrapper2 == null) {
                templateWrapper2 = TemplateWrapper.wrap(navigationScreen2.buildTemplate());
                navigationScreen2.template = templateWrapper2;
            }
            arrayList.add(new TemplateInfo(templateWrapper2.getTemplate().getClass(), navigationScreen2.template.getId()));
        }
        wrapped.setTemplateInfosForScreenStack(arrayList);
        return wrapped;
    }

    public final void removeFirstMatch() {
        BinaryFunction observer = (BinaryFunction) this.target;
        boolean z;
        // Builds a new list under the registry lock and assigns it to the shared field, instead of
        // removing from the existing list in place.
        synchronized (ObserverRegistry.lock) {
            Iterable list = ObserverRegistry.observers;
            list.getClass();
            // The initial capacity is a size hint from CollectionUtils.sizeOrDefault, with 10 as
            // the fallback.
            ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(list, 10));
            Iterator it = list.iterator();
            boolean z2 = false;
            // Only the first entry equal to the observer is dropped
            while (it.hasNext()) {
                Object next = it.next();
                // Once the first match is dropped, every later element is kept, including further
                // equal ones; for example, removing a from [a, b, a] leaves [b, a].
                if (z2 || !Checks.equal(next, observer)) {
                    z = true;
                } else {
                    z2 = true;
                    z = false;
                }
                if (z) {
                    arrayList.add(next);
                }
            }
            ObserverRegistry.observers = arrayList;
        }
    }

    @Override
    public final void sendLocation2(IInterface iInterface) {
        ((IAppHost) iInterface).sendLocation((Location) this.target);
    }

    @Override
    public final void setProgress(double d) {
        ((ProgressHost) this.target).controller.progress.update(d);
    }
}
