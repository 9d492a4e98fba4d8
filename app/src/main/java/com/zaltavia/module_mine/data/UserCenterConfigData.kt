/*
 * Declares an empty class that holds no fields and no methods.
 */
package com.zaltavia.module_mine.data

class UserCenterConfigData
