/*
 * Provides ViewBinding helpers for activities, fragments, dialog fragments and view groups. The
 * activity and dialog versions build the binding from layoutInflater on first access and keep it.
 * The fragment version binds the fragment's existing root view, caches it, and clears the cache
 * when the view lifecycle is destroyed. The view-group version inflates right away on every call.
 */
package com.pelnonix.lovetalk.core.extension

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun <T : ViewBinding> AppCompatActivity.viewBinding(factory: (LayoutInflater) -> T): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) {
        factory.invoke(layoutInflater)
    }

fun <T : ViewBinding> Fragment.viewBinding(factory: (View) -> T): ReadOnlyProperty<Fragment, T> {
    return object : ReadOnlyProperty<Fragment, T>, DefaultLifecycleObserver {
        private var binding: T? = null

        /**
         * Reads before the fragment has a view make requireView() throw. After the cache is
         * cleared, the next read binds whichever view is current.
         */
        override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
            binding ?: factory.invoke(
                requireView()
            ).also {
                // The check holds for every state except DESTROYED. A read during destruction
                // still returns a binding, but that binding is neither cached nor observed.
                if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                    viewLifecycleOwner.lifecycle.addObserver(this)
                    binding = it
                }
            }

        /**
         * This fires for the view lifecycle, not the fragment, so a recreated view gets a fresh
         * binding.
         */
        override fun onDestroy(owner: LifecycleOwner) {
            binding = null
        }
    }
}


fun <T : ViewBinding> DialogFragment.viewBinding(factory: (LayoutInflater) -> T): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) {
        factory.invoke(layoutInflater)
    }

fun <T : ViewBinding> ViewGroup.viewBinding(
    factory: (LayoutInflater, ViewGroup, Boolean) -> T,
    attachToRoot: Boolean = false
): T = factory(LayoutInflater.from(this.context), this, attachToRoot)
