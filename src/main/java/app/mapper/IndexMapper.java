package app.mapper;

public class IndexMapper {
}
