/*
 * Turns an owner's lifecycle callbacks into a BehaviorSubject of events that RxLifecycle can
 * watch. It registers itself on the owner's Lifecycle in the constructor, so each screen's
 * instance follows that screen until it is destroyed.
 */
package com.midavia.ehospital.common.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.subjects.BehaviorSubject;

/**
 * The lifecycle events of a screen, the latest one replayed, for the screens' bindToLifecycle().
 */
final class ScreenLifecycle implements LifecycleEventObserver {

    private final BehaviorSubject<Lifecycle.Event> mEvents = BehaviorSubject.create();

    ScreenLifecycle(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Every event is pushed, and the subject keeps the latest one for subscribers that arrive
        // later.
        mEvents.onNext(event);
    }

    /**
     * Ends the stream when the screen is destroyed, or at once if it already is.
     */
    <T> LifecycleTransformer<T> untilDestroy() {
        return RxLifecycle.bindUntilEvent(mEvents, Lifecycle.Event.ON_DESTROY);
    }
}
