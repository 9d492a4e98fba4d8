/*
 * An empty class that carries no fields and defines no behavior.
 */
package com.zaltavia.module_findyr.data

class IndexV3Data
