/*
 * Holds one page of a paged result, with its position, size, totals and list of T entries, and
 * works out the next page number.
 */
package com.soltavel.smartfamilyapp.model.bean

class PageBean<T>{

    var isFirstPage: Boolean = false
    var lasePage: Boolean? = null
    //当前页
    var pageNumber: Int = 0
    //每页的数量
    var pageSize: Int = 0
    //总行数
    var totalRow: Int = 0
    //总页数
    var totalPage: Int = 0
    //返回请求中的实体
    var list: ArrayList<T>?=null

    /**
     * 如果当前页小于总页数就返回下一页的页码
     * @return integer
     */
    fun getNextPageNumber(): Int? {
        // Stays null unless there is a later page: pageNumber 2 of totalPage 3 gives 3, while 3 of
        // 3, or 0 of 0, gives null.
        var mPageNumber: Int? = null
        if (pageNumber < totalPage) {
            mPageNumber = pageNumber+1
        }
        return mPageNumber
    }
}
