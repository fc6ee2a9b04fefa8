package net;

public class OkHttp {
}
