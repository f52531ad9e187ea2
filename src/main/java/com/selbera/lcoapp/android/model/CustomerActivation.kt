package com.selbera.lcoapp.android.model

/** Payload of the create-customer call; callers read nothing from it. */
class CustomerActivation
