package com.zs.xww.mvp.disposable;

import io.reactivex.disposables.Disposable;

/**
 * Contract for holding Disposables so one or all of them can be cancelled together.
 */
public interface SubscriptionHelper<T> {
    /**
     * 添加订阅者
     *
     * @param disposable
     */
    void add(Disposable disposable);

    /**
     * 删除某个订阅者
     *
     * @param disposable
     */
    void cancel(Disposable disposable);

    /**
     * 删除所有订阅者
     */
    void cancelAll();
}
