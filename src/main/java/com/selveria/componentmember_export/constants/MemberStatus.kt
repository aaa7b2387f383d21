/*
 * Member level identifiers are kept as plain strings: eleven P levels from P0 to P10, then nine
 * non-P roles. MemberLevelView compares an icon name against exactly those nine non-P values to
 * pick an icon, and shows any other non-blank value as text. Matching is exact and case-sensitive.
 */
package com.selveria.componentmember_export.constants

/*
* 用户等级枚举
* */
object MemberStatus {
    //P等级
    const val level0 = "P0"
    const val level1 = "P1"
    const val level2 = "P2"
    const val level3 = "P3"
    const val level4 = "P4"
    const val level5 = "P5"
    const val level6 = "P6"
    const val level7 = "P7"
    const val level8 = "P8"
    const val level9 = "P9"
    const val level10 = "P10"

    //非P等级
    const val master = "Master"
    const val rm = "RM"
    const val affiliate = "Affiliate"
    const val sm = "SM"
    const val bm = "BM"
    const val director = "Director"
    const val admin = "Admin"
    const val client = "Client"
    const val internal = "Internal"
}
