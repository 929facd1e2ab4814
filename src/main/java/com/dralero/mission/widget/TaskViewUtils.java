/*
 * Declares an empty class with no fields or methods.
 */
package com.dralero.mission.widget;

public class TaskViewUtils {
}
