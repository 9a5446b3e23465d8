/*
 * Lists two operation kinds, Create and Edit, which carry no data.
 */
package net.symetra.mobile.droid.ui.fragment.general

enum class Operation {
    Create,
    Edit,
}
