package com.lantatec.antsandpizza.base.dialog

/** The app's dialog base: the same hooks as the library's. */
abstract class BaseDialogFragment : com.gl.baselibrary.base.dialog.BaseDialogFragment()
