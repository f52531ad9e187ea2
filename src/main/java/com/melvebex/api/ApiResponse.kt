package com.melvebex.api

class ApiResponse<RS> {
    var data: RS? = null
    var list: List<RS> = ArrayList()
    var isError = false
    var error: ApiError? = null
    constructor(data: RS?) {
        this.data = data
    }
    constructor(list: ArrayList<RS>) {
        this.list = list
    }
    constructor(error: ApiError) {
        this.isError = true
        this.error = error
    }
}
