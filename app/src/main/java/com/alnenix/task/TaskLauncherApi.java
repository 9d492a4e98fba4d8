/*
 * Declares no methods; TaskLauncher implements it, so it serves only as a type.
 */
package com.alnenix.task;

public interface TaskLauncherApi {
}
