/*
 * Stand-in for androidx.databinding's ViewDataBinding (data binding is not served from Maven Central): the type
 * only, as the MVVM base classes' type parameter; nothing binds views through it.
 */
package androidx.databinding;

public abstract class ViewDataBinding {
}
