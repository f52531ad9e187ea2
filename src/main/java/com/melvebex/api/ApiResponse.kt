/*
 * Holds one API result as a single item, a copied list, or an error; only the error constructor
 * sets isError.
 */
package com.melvebex.api

class ApiResponse<RS> {
    var data: RS? = null
    var list: MutableList<RS> = ArrayList()
    var isError = false
    var error: ApiError? = null
    constructor(data: RS?) {
        this.data = data
    }
    constructor(list: List<RS>) {
        this.list = list.toMutableList()
    }
    constructor(error: ApiError) {
        this.isError = true
        this.error = error
    }
}
