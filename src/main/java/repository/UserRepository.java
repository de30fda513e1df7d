package repository;

/**
 * Source of the signed-in user's data that AppComponents holds.
 */
public interface UserRepository {
}
