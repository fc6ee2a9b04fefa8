package compat;

public class InsetsRequest {
}
