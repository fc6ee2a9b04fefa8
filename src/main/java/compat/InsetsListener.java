package compat;

public interface InsetsListener {
}
