package com.github.catvod;

public class Proxy {
}
