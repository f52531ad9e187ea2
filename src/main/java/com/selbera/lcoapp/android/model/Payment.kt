package com.selbera.lcoapp.android.model

/** Payload of a payment response; callers read nothing from it. */
class Payment
