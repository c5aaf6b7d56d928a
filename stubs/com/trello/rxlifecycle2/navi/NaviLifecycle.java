// A small stand-in for rxlifecycle-navi, written for this project: turns the Navi events of an
// activity or fragment into ActivityEvents or FragmentEvents and binds Rx streams to them.
package com.trello.rxlifecycle2.navi;

import com.trello.navi2.Event;
import com.trello.navi2.Listener;
import com.trello.navi2.NaviComponent;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Lifecycle providers over a NaviComponent. Each Navi event passes on as the lifecycle event of
 * the same name; the others are dropped.
 */
public final class NaviLifecycle {

    private NaviLifecycle() {
    }

    public static LifecycleProvider<ActivityEvent> createActivityLifecycleProvider(NaviComponent activity) {
        return new Provider<ActivityEvent>(events(activity, ActivityEvent.class)) {
            @Override
            public <T> LifecycleTransformer<T> bindToLifecycle() {
                return RxLifecycleAndroid.bindActivity(subject);
            }
        };
    }

    public static LifecycleProvider<FragmentEvent> createFragmentLifecycleProvider(NaviComponent fragment) {
        return new Provider<FragmentEvent>(events(fragment, FragmentEvent.class)) {
            @Override
            public <T> LifecycleTransformer<T> bindToLifecycle() {
                return RxLifecycleAndroid.bindFragment(subject);
            }
        };
    }

    /**
     * Unlike rxlifecycle-navi, which throws IllegalArgumentException when the component does not
     * handle the required lifecycle events, this stub accepts any NaviComponent; one that never
     * emits them leaves the subject empty, so bound streams are never ended by it.
     */
    private static <E extends Enum<E>> BehaviorSubject<E> events(NaviComponent component, final Class<E> eventClass) {
        final BehaviorSubject<E> subject = BehaviorSubject.create();
        component.addListener(Event.ALL, new Listener<Event.Type>() {
            @Override
            public void call(Event.Type type) {
                for (E event : eventClass.getEnumConstants()) {
                    if (event.name().equals(type.name())) {
                        subject.onNext(event);
                    }
                }
            }
        });
        return subject;
    }

    private abstract static class Provider<E> implements LifecycleProvider<E> {
        final BehaviorSubject<E> subject;

        Provider(BehaviorSubject<E> subject) {
            this.subject = subject;
        }

        @Override
        public Observable<E> lifecycle() {
            return subject.hide();
        }

        @Override
        public <T> LifecycleTransformer<T> bindUntilEvent(E event) {
            return RxLifecycle.bindUntilEvent(subject, event);
        }
    }
}
