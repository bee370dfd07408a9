@file:JvmName("FragmentManagerExtensions")

package unnamed

import androidx.fragment.app.FragmentManager

/** True while a fragment with this tag is added, so a dialog shown under the tag is not shown twice. */
fun FragmentManager.isFragmentTagAdded(tag: String): Boolean = findFragmentByTag(tag)?.isAdded == true
