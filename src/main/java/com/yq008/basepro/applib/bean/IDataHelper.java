/*
 * Declares generic operations to save, read and update an entity, directly or through a Bundle.
 */
package com.yq008.basepro.applib.bean;

import android.os.Bundle;

/**
 * 数据存取变更辅助类
 */

public interface IDataHelper<T> {

    void saveAndUpdate(T entity);

    void save(Bundle bundle, T entity);

    T get(Bundle bundle);

    void update(T entity);
}
