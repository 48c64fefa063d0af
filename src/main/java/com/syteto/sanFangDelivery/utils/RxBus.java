package com.syteto.sanFangDelivery.utils;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;
import rx.subscriptions.CompositeSubscription;

/**
 * Event bus: post sends an object to every subscriber of its type (tObservable). Screens register
 * their subscriptions under themselves with addSubscription and drop them with unSubscribe.
 */
public class RxBus {

    private static volatile RxBus instance;

    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());
    private final Map<Object, CompositeSubscription> subscriptions = new HashMap<>();

    private RxBus() {
    }

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    /** Events of eventType (and its subtypes) posted from now on. */
    public <T> Observable<T> tObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }

    public synchronized void addSubscription(Object owner, Subscription subscription) {
        CompositeSubscription group = subscriptions.get(owner);
        if (group == null) {
            group = new CompositeSubscription();
            subscriptions.put(owner, group);
        }
        group.add(subscription);
    }

    /** Unsubscribes everything registered under owner. */
    public synchronized void unSubscribe(Object owner) {
        CompositeSubscription group = subscriptions.remove(owner);
        if (group != null) {
            group.unsubscribe();
        }
    }
}
