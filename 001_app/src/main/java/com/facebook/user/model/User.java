package com.facebook.user.model;

public final class User {
}
