package net;

public class Http {
}
