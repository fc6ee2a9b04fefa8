package app.core;

public class Member {
}
