/*
 * An empty class that carries no fields and defines no behavior.
 */
package com.zaltavia.frame.api.bean

class ShowWithdrawWindowData
