/*
 * Declares an empty class with no properties, constructor parameters or methods.
 */
package com.zaltavia.frame.api.bean

class TaskCenter3RewardData
