/*
 * Orders AppSettings by title ignoring case; a null title counts as empty, sorting before any
 * non-empty title.
 */
package com.valnovia.valnovia

import app.model.AppSettings

class TitleComparator : Comparator<AppSettings> {
    override fun compare(object1: AppSettings, object2: AppSettings): Int {
        val title1 = object1.title?.lowercase() ?: ""
        val title2 = object2.title?.lowercase() ?: ""
        return compareValues(title1, title2)
    }
}
