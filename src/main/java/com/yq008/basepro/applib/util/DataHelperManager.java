package com.yq008.basepro.applib.util;

import android.os.Bundle;

import com.yq008.basepro.applib.bean.IDataHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's data helpers, so a screen can save their current values into its saved state.
 */
public class DataHelperManager {
    private static final DataHelperManager instance = new DataHelperManager();
    private final List<IDataHelper> helpers = new ArrayList<>();

    public static DataHelperManager getInstance() {
        return instance;
    }

    public void addDataHelper(IDataHelper<?> helper) {
        if (!helpers.contains(helper)) helpers.add(helper);
    }

    /**
     * For onSaveInstanceState: each helper saves its current value into outState.
     */
    @SuppressWarnings("unchecked")
    public void save(Bundle outState) {
        for (IDataHelper helper : helpers) helper.save(outState, helper.get(null));
    }
}
