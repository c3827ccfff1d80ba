// Stand-in for zaaach's citypicker 1.x com.zaaach.citypicker.CheckPermissionsListener (library not served).
package com.zaaach.citypicker;

import java.util.List;

public interface CheckPermissionsListener {
    void onGranted();

    void onDenied(List<String> permissions);
}
