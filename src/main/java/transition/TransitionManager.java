/*
 * Starts a transition on a scene root, deferred until the root's next draw, and falls back to a
 * shared default set when no transition is given. Roots already pending are tracked in a static
 * list, so a second call for the same root does nothing. Transitions already running on the root,
 * kept in a per-thread map, are paused before start values are captured. A listener then watches
 * the root's pre-draw and attach state to carry the transition on.
 */
package transition;

import android.widget.FrameLayout;

import collection.ArrayBackedMap;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class TransitionManager {
    public static final TransitionSet defaultTransition;
    public static final ThreadLocal threadTransitions;
    public static final ArrayList pendingTransitions;

    static {
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.transitions = new ArrayList<>();
        transitionSet.started = false;
        transitionSet.changeFlags = 0;
        transitionSet.playTogether = false;
        transitionSet.addTransition(new FadeTransition(2));
        transitionSet.addTransition(new AutoTransition());
        transitionSet.addTransition(new FadeTransition(1));
        defaultTransition = transitionSet;
        threadTransitions = new ThreadLocal<>();
        pendingTransitions = new ArrayList<>();
    }

    public static void beginDelayedTransition(FrameLayout frameLayout, Transition transition) {
        ArrayList arrayList = pendingTransitions;
        // Roots that are already pending or not yet laid out are skipped entirely.
        if (!arrayList.contains(frameLayout) && frameLayout.isLaidOut()) {
            arrayList.add(frameLayout);
            if (transition == null) {
                transition = defaultTransition;
            }
            // The clone, not the given or default instance, captures values and is handed to the
            // listener.
            Transition clone = transition.clone();
            ArrayList arrayList2 = (ArrayList) getThreadTransitions().get(frameLayout);
            if (arrayList2 != null && arrayList2.size() > 0) {
                Iterator it = arrayList2.iterator();
                while (it.hasNext()) {
                    ((Transition) it.next()).pause(frameLayout);
                }
            }
            clone.captureValues(frameLayout, true);
            if (frameLayout.getTag(2131428255) != null) {
                throw new ClassCastException();
            }
            frameLayout.setTag(2131428255, null);
            OnAttachListener onAttachListener = new OnAttachListener();
            onAttachListener.transition = clone;
            onAttachListener.sceneRoot = frameLayout;
            frameLayout.addOnAttachStateChangeListener(onAttachListener);
            // A single object serves as both the attach-state listener and the pre-draw listener,
            // and it holds the clone and the root.
            frameLayout.getViewTreeObserver().addOnPreDrawListener(onAttachListener);
        }
    }

    public static ArrayBackedMap getThreadTransitions() {
        ArrayBackedMap map;
        ThreadLocal threadLocal = threadTransitions;
        WeakReference weakReference = (WeakReference) threadLocal.get();
        // The per-thread map is held through a weak reference. Once it has been garbage collected,
        // a new empty map is created and stored for later calls.
        if (weakReference == null || (map = (ArrayBackedMap) weakReference.get()) == null) {
            map = new ArrayBackedMap(0);
            threadLocal.set(new WeakReference<>(map));
        }
        return map;
    }
}
