package com.melvebex.api

// Lets an auth-error callback send the rejected request again
interface AuthHandler<T> {
    fun retry()
}
