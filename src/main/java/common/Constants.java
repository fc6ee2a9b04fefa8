package common;

public class Constants {
}
