/*
 * Declares an empty class with neither fields nor methods.
 */
package com.zaltavia.module_common.data

class CategoryData
