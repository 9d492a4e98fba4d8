/*
 * Declares an empty class: it has no state and no members.
 */
package com.zaltavia.module_findyr.data

class DemoTaskData
