package com.yq008.yidu.util;

import android.os.Bundle;

import com.yq008.basepro.applib.bean.IDataHelper;
import com.yq008.basepro.util.rxjava.RxBus;
import com.yq008.yidu.constants.Action;
import com.yq008.yidu.db.bean.User;
import com.yq008.yidu.db.dao.UserDao;

/**
 * Process-wide holder of the current user, backed by a Bundle, memory and the database.
 */
public class UserHelper implements IDataHelper<User> {
    private User user;

    @Override
    public User get(Bundle bundle) {
        // The Bundle is read only while nothing is cached. After that, the cached user wins.
        if (bundle != null && user == null) {
            user = bundle.getParcelable(User.class.getName());
        }
        // Falls back to the first stored row, then to an empty User, so this never returns null.
        if (user == null) {
            user = new UserDao().queryForFirst();
            if (user == null) {
                user = new User();
            }
        }
        return user;
    }

    @Override
    public void save(Bundle bundle, User user) {
        // Writes only to the Bundle. The cache and the database are left as they are.
        if (bundle != null) {
            bundle.putParcelable(User.class.getName(), user);
        }
    }

    @Override
    public void saveAndUpdate(User user) {
        this.user = user;
        new UserDao().save(user);
    }

    @Override
    public void update(User user) {
        // Memory only. The database is not touched.
        this.user = user;
    }

    /**
     * Holder class: the instance is created on the first getInstance call, and JVM class
     * initialization makes that thread-safe.
     */
    private static class MyObjectHandler {
        private static UserHelper singleOne = new UserHelper();
    }

    private UserHelper() {
    }

    public static UserHelper getInstance() {
        return MyObjectHandler.singleOne;
    }

    /**
     * Keeps the stored row but clears id and the login flag of the cached user (the instance the
     * screens hold), saves it and posts "ON_LOGIN_OUT". With no user at all, nothing happens and no
     * event is posted.
     */
    public void loginOut() {
        UserDao userDao = new UserDao();
        User user = this.user != null ? this.user : userDao.queryForFirst();
        if (user != null) {
            user.isLogin = false;
            user.id = null;
            userDao.save(user);
            UserHelper.getInstance().update(user);
            RxBus.get().post(Action.ON_LOGIN_OUT, user);
        }
    }
}
