/*
 * An empty class: it has no state and no members of its own.
 */
package com.zaltavia.frame.api.bean

class TaskCenter4StepData
