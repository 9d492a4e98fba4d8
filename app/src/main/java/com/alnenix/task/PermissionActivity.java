/*
 * Receives runtime permission results from the system and hands the permission names and grant
 * codes to PermissionHelper.dispatchResult, together with the helper singleton.
 */
package com.alnenix.task;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

// 权限请求结果返回接收页
public class PermissionActivity extends FragmentActivity {
	public PermissionCallback permissionCallback;

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
			@NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		PermissionHelper.dispatchResult(permissions, grantResults, PermissionHelper.getInstance());
	}
}
