/*
 * Gson-mapped checkout response pairing integer completed and total values with Order and Result
 * objects. As a plain class it gets no generated equals, hashCode or copy.
 */
package com.selbera.lcoapp.android.model

import com.google.gson.annotations.SerializedName

class Checkout (
		@SerializedName("completed")
		val completed: Int,
		@SerializedName("order")
		val order: Order,
		@SerializedName("result")
		val result: Result,
		@SerializedName("total")
		val total: Int
)
