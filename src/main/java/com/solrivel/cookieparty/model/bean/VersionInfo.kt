/*
 * Holds version-update data as a mutable Serializable object; every field starts as null, zero or
 * false until assigned.
 */
package com.solrivel.cookieparty.model.bean

import java.io.Serializable

/**
 * Description: 版本更新
 */
class VersionInfo : Serializable {

    /**
     * 最新版本
     */
    var newestVersion: String? = null

    /**
     * 版本号
     */
    var versionCode: Int = 0
    /**
     * 更新包url
     */
    var packageUrl: String? = null

    /**
     * 是否强制更新
     */
    var isConstraint: Boolean = false

    /**
     * 更新内容
     */
    var updateNotes: String? = null

    /**
     * Prints all five fields in the same name=value layout a data class would produce.
     */
    override fun toString(): String {
        return "VersionInfo(newestVersion=$newestVersion, versionCode=$versionCode, packageUrl=$packageUrl, isConstraint=$isConstraint, updateNotes=$updateNotes)"
    }


}
